// The editor page's side of RichEditorJsBridge: it reports the formatting at the cursor, answers
// the toolbar's question for the tags around the cursor with the menu to open, tells the app
// while a long paste is being inserted, and adds the commands that rich_editor.js lacks.
(function () {
    // Looked up at each call: the app may add the bridge after the page has started.
    function bridge() {
        return window.RichEditorJsBridge || {returnNodeInfo: function () {}, returnTagAroundCursor: function () {},
            showDialog: function () {}};
    }
    var STYLES = {bold: 'bold', italic: 'italic', underline: 'underline', strikeThrough: 'strike',
        subscript: 'sub', superscript: 'sup'};
    var BULLETS = {ic_bullet_filled_circle: 'disc', ic_bullet_hollow_circle: 'circle',
        ic_bullet_hollow_rect: 'square', ic_bullet_filled_star: '"\u2605  "', ic_bullet_hollow_star: '"\u2606  "',
        ic_bullet_arrow: '"\u27A4  "', ic_bullet_tick: '"\u2713  "', ic_bullet_filled_diamond: '"\u25C6  "'};

    function nodeAtCursor() {
        var selection = window.getSelection();
        if (!selection || selection.rangeCount === 0) return RE.editor;
        var node = selection.getRangeAt(0).startContainer;
        return node.nodeType === 3 ? node.parentNode : node;
    }

    function closest(node, name) {
        for (; node && node !== RE.editor; node = node.parentNode) {
            if (node.nodeName === name) return node;
        }
        return null;
    }

    function activeStyles() {
        var names = [];
        for (var command in STYLES) {
            if (document.queryCommandState(command)) names.push(STYLES[command]);
        }
        return names;
    }

    // "rgb(r, g, b)" as "#rrggbb"; no colour, or a transparent one, is "null".
    function hex(color) {
        var m = /rgba?\((\d+),\s*(\d+),\s*(\d+)(?:,\s*([\d.]+))?\)/.exec(color || '');
        if (!m || m[4] === '0') return 'null';
        return '#' + [m[1], m[2], m[3]].map(function (v) {
            return ('0' + parseInt(v, 10).toString(16)).slice(-2);
        }).join('');
    }

    function bulletStyle(node) {
        var list = closest(node, 'UL');
        return list ? (list.getAttribute('data-bullet') || 'ic_bullet_filled_circle') : '';
    }

    function alignment(node) {
        var value = window.getComputedStyle(node).textAlign;
        return value === 'center' || value === 'right' || value === 'justify' ? value : 'left';
    }

    // In the order the app reads them: nodes, text, totalChilds, currentCount, stylesArray,
    // bulletsStyles, name, check.
    RE.reportNodeInfo = function () {
        var node = nodeAtCursor();
        var index = Array.prototype.indexOf.call(RE.editor.childNodes, node);
        bridge().returnNodeInfo(node.nodeName, node.textContent || '', String(RE.editor.childNodes.length),
            String(index), activeStyles().join(','), bulletStyle(node), node.nodeName.toLowerCase(),
            String(closest(node, 'LI') !== null));
    };

    // Tags as the menus read them: "style==text colour==highlight" for each style at the cursor,
    // "DIV==alignment" and "FONTDIV==size"; the bullets menu gets the bullet style alone.
    RE.getTagAroundCursor = function (menu) {
        var node = nodeAtCursor();
        var tags;
        if (menu === 'BULLETSMENU') {
            tags = [bulletStyle(node) || 'none'];
        } else {
            var color = hex(window.getComputedStyle(node).color);
            var highlight = hex(document.queryCommandValue('backColor'));
            var styles = activeStyles();
            tags = (styles.length ? styles : ['none']).map(function (name) {
                return name + '==' + color + '==' + highlight;
            });
            tags.push('DIV==' + alignment(closest(node, 'DIV') || node));
            var size = document.queryCommandValue('fontSize');
            if (size) tags.push('FONTDIV==' + size);
        }
        bridge().returnTagAroundCursor(tags, menu);
    };

    RE.setJustifyFull = function () {
        document.execCommand('justifyFull', false, null);
    };

    RE.setFontName = function (name) {
        document.execCommand('fontName', false, name);
    };

    // The line space is extra height in percent, e.g. 20 gives lines 120% high.
    RE.setLineHeight = function (percent) {
        RE.editor.style.lineHeight = (100 + percent) + '%';
        RE.callback();
    };

    // "ic_no_bullet" takes the list off; another style makes a bulleted list drawn that way.
    RE.setBulletStyle = function (name) {
        var list = closest(nodeAtCursor(), 'UL');
        if (!BULLETS[name]) {
            if (list) document.execCommand('insertUnorderedList', false, null);
            return;
        }
        if (!list) {
            document.execCommand('insertUnorderedList', false, null);
            list = closest(nodeAtCursor(), 'UL');
        }
        if (list) {
            list.setAttribute('data-bullet', name);
            list.style.listStyleType = BULLETS[name];
        }
        RE.callback();
    };

    // A long paste goes in as plain text while the app shows its "Pasting…" box.
    RE.editor.addEventListener('paste', function (event) {
        var text = event.clipboardData.getData('text/plain');
        if (text.length < 2000) return;
        event.preventDefault();
        bridge().showDialog('true');
        setTimeout(function () {
            document.execCommand('insertText', false, text);
            bridge().showDialog('false');
        }, 0);
    });

    document.addEventListener('selectionchange', RE.reportNodeInfo);
    RE.editor.addEventListener('input', RE.reportNodeInfo);
})();
